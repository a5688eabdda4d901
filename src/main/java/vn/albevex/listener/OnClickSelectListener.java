/*
 * Callback interface with one no-argument method and no result.
 */
package vn.albevex.listener;

public interface OnClickSelectListener {
    void onClickToolbar();
}
