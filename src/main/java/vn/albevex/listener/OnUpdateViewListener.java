/*
 * Callback interface with one no-argument, no-result method, update.
 */
package vn.albevex.listener;

public interface OnUpdateViewListener {
    void update();
}
