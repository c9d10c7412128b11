/*
 * Static helpers that each fragment calls once per button while inflating its screen. Each one
 * installs a click listener that builds an explicit Intent from the tapped view's context and
 * starts it.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrivex.mathsforall.Activity_Maths_Quiz;

/**
 * Binds a screen's buttons to the activities they open, with the extras those activities read.
 */
final class MenuButtons {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private MenuButtons() {
    }

    /**
     * The three values are captured when the button is bound; each tap sends the same NumRange,
     * Nummin and GameMode extras.
     */
    static void quiz(View screen, int buttonId, final int gameMode, final int numMin, final int numRange) {
        screen.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                Intent intent = new Intent(button.getContext(), Activity_Maths_Quiz.class);
                intent.putExtra("NumRange", numRange);
                intent.putExtra("Nummin", numMin);
                intent.putExtra("GameMode", gameMode);
                button.getContext().startActivity(intent);
            }
        });
    }

    /**
     * The reader is titled with the button's word.
     */
    static void table(View screen, int buttonId, final Class<? extends Activity> reader, final String sign) {
        screen.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                Intent intent = new Intent(button.getContext(), reader);
                intent.putExtra("table_sign", sign);
                // The tapped view must be a TextView or a subclass, or this cast throws
                // ClassCastException.
                intent.putExtra("table_title", ((TextView) button).getText().toString());
                button.getContext().startActivity(intent);
            }
        });
    }
}
