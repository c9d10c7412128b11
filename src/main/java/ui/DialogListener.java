package ui;

/**
 * The NextLevelDialog listener as a confirmation: positive confirms, negative cancels.
 */
public interface DialogListener extends listeners.DialogListener {
    void onDialogConfirmed();

    void onDialogCancelled();

    /**
     * Implementers supply confirm and cancel, and the click methods forward to them.
     */
    @Override
    default void onPositiveClick() {
        onDialogConfirmed();
    }

    @Override
    default void onNegativeClick() {
        onDialogCancelled();
    }
}
