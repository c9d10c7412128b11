/*
 * Inflates the tables layout and wires six buttons through MenuButtons.table. Three reader
 * activities each serve two tables, so within a pair only the sign string tells the reader which
 * table it shows. Each reader's title comes from the button's own text.
 */
package ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrivex.mathsforall.R;
import com.pelrivex.mathsforall.Read_Multi_Addition;
import com.pelrivex.mathsforall.Read_Square;
import com.pelrivex.mathsforall.Read_SquareRoot;

/**
 * The tables screen: each button opens a table reader with its sign.
 */
public class TablesFragment extends Fragment {
    public static TablesFragment newInstance() {
        return new TablesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_tables, container, false);
        // Multiplication and addition share Read_Multi_Addition and differ only by "X" and "+".
        MenuButtons.table(screen, R.id.table_multiplication, Read_Multi_Addition.class, "X");
        MenuButtons.table(screen, R.id.table_addition, Read_Multi_Addition.class, "+");
        // Squares and cubes share Read_Square, told apart by "sq" and "cube".
        MenuButtons.table(screen, R.id.table_squares, Read_Square.class, "sq");
        MenuButtons.table(screen, R.id.table_cubes, Read_Square.class, "cube");
        // Both root tables share Read_SquareRoot, told apart by "sqroot" and "cuberoot".
        MenuButtons.table(screen, R.id.table_square_roots, Read_SquareRoot.class, "sqroot");
        MenuButtons.table(screen, R.id.table_cube_roots, Read_SquareRoot.class, "cuberoot");
        return screen;
    }
}
