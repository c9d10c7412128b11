package dialog;

/**
 * The NextLevelDialog listener as a yes/no question: positive is yes, negative is no.
 */
public interface DialogListener extends listeners.DialogListener {
    void onYesClicked();

    void onNoClicked();

    /**
     * Implementers supply only the yes and no methods, and the click methods forward to them.
     */
    @Override
    default void onPositiveClick() {
        onYesClicked();
    }

    @Override
    default void onNegativeClick() {
        onNoClicked();
    }
}
