package ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrivex.mathsforall.R;

/**
 * The intermediate screen: each button opens the quiz with its game mode, then the smallest and
 * the largest number drawn.
 */
public class IntermediateFragment extends Fragment {
    public static IntermediateFragment newInstance() {
        return new IntermediateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_intermediate, container, false);
        // Modes 5, 6 and 8 to 10 open from this screen, and no screen opens mode 7. Each id must
        // exist in fragment_intermediate.
        MenuButtons.quiz(screen, R.id.quiz_squares, 5, 1, 10);
        MenuButtons.quiz(screen, R.id.quiz_square_roots, 6, 1, 10);
        MenuButtons.quiz(screen, R.id.quiz_time, 8, 0, 10);
        MenuButtons.quiz(screen, R.id.quiz_integers, 9, 1, 10);
        // Profit and loss alone draws up to 20.
        MenuButtons.quiz(screen, R.id.quiz_profit_loss, 10, 1, 20);
        return screen;
    }
}
