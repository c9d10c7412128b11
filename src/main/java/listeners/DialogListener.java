package listeners;

/**
 * Receives the answer of a NextLevelDialog: its positive or its negative button.
 */
public interface DialogListener {
    /**
     * Both DialogListener interfaces in the dialog and ui packages extend this one under their own
     * method names.
     */
    void onPositiveClick();

    void onNegativeClick();
}
