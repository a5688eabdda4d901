/*
 * Wires the six clickable rows of the settings layout to SettingFragment's click handlers and
 * undoes that wiring on unbind. The constructor looks each row up by id, keeps a reference to it
 * and installs a listener that forwards to the matching handler. unbind clears the target, then
 * detaches each listener and drops each reference, and it may run only once.
 */
package vn.albevex.ui.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.albevex.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Each row view is kept so unbind can detach its listener later.
   */
  private View supportView;
  private View policyView;
  private View shareAppView;
  private View backupView;
  private View passCodeView;
  private View storeView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.rlSupport, "method 'OnClickSupport'");
    supportView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPolicy, "method 'OnClickPolicy'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShareApp, "method 'OnClickShareApp'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickShareApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBackup, "method 'OnClickAutoBackup'");
    backupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAutoBackup();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPasscode, "method 'OnClickPassCode'");
    passCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPassCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStore, "method 'OnClickStore'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings already cleared, so a second unbind call throws instead of
    // touching views it has already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    supportView.setOnClickListener(null);
    supportView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    backupView.setOnClickListener(null);
    backupView = null;
    passCodeView.setOnClickListener(null);
    passCodeView = null;
    storeView.setOnClickListener(null);
    storeView = null;
  }
}
