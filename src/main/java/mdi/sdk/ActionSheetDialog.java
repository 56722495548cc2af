package mdi.sdk;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A list of choices under a title. It is built off the UI thread and shown later by the activity
 * that receives it.
 */
public class ActionSheetDialog {

  public interface ActionSheetListener {
    /**
     * Gets the index of the tapped item, or -1 when the sheet was left without a choice.
     */
    void onComplete(int resultIndex);
  }

  private final String title;
  private final CharSequence[] items;
  private final ActionSheetListener listener;

  /**
   * Nothing is checked here; a null listener fails only when an item is tapped or the sheet is
   * cancelled.
   */
  public ActionSheetDialog(String title, CharSequence[] items, ActionSheetListener listener) {
    this.title = title;
    this.items = items;
    this.listener = listener;
  }

  /**
   * Must run on the UI thread. The dialog is returned so the caller can dismiss it.
   */
  public AlertDialog show(Context context) {
    return new AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(items, (dialog, which) -> listener.onComplete(which))
        .setOnCancelListener(dialog -> listener.onComplete(-1))
        .show();
  }
}
