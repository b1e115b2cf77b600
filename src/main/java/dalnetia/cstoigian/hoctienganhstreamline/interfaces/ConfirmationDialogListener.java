/*
 * Callback pair for a yes/no dialog, one per answer.
 */
package dalnetia.cstoigian.hoctienganhstreamline.interfaces;

public interface ConfirmationDialogListener {
    void onConfirmed();
    void onCanceled();
}
