/*
 * Hosts a bottom navigation bar that swaps one of five fragments into fragment_frame.
 * setupNavigation maps each menu item to a show method. That method builds a new fragment and
 * commits a replace transaction through the framework FragmentManager, which removes whatever
 * fragment the frame held. The tables screen first calls MyApplication.initialize, which rebuilds
 * text-to-speech and the sound pool. onCreate shows the tables screen, so initialization runs at
 * startup and again each time the tables item is chosen.
 */
package com.pelrivex.mathsforall;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ui.AdvanceFragment;
import ui.BasicsFragment;
import ui.HelpUsFragment;
import ui.IntermediateFragment;
import ui.TablesFragment;

public class MainActivity extends AppCompatActivity {
	Boolean navigating=false;
	
	private BottomNavigationView bottomNavigation;
    
    /**
     * Each show method creates a fresh fragment, even when that screen is already displayed, so
     * the fragment's state starts over on every tap.
     */
    private void showAdvance(){
        AdvanceFragment fragment=AdvanceFragment.newInstance();
        FragmentManager manager=this.getFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.fragment_frame, fragment);
        transaction.commit();
    }
    
    private void showBasics(){
        BasicsFragment fragment=BasicsFragment.newInstance();
        FragmentManager manager=this.getFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.fragment_frame, fragment);
        transaction.commit();
    }
    
    private void showHelpUs(){
        HelpUsFragment fragment=HelpUsFragment.newInstance();
        FragmentManager manager=this.getFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.fragment_frame, fragment);
        transaction.commit();
    }

    /**
     * The application is initialized before the fragment is created. Each call shuts down the
     * previous speech engine and releases the previous sound pool before making new ones.
     */
    private void showTables() {
		((MyApplication) getApplication()).initialize();
        TablesFragment fragment=TablesFragment.newInstance();
        FragmentManager manager=this.getFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.fragment_frame, fragment);
        transaction.commit();
    }
    
    private void showIntermediate(){
        IntermediateFragment fragment=IntermediateFragment.newInstance();
        FragmentManager manager=this.getFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.fragment_frame, fragment);
        transaction.commit();
    }

	private void setupNavigation() {
        // This lookup needs the layout set by setContentView, which is why onCreate calls it after
        // that step.
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
				navigating=false;
                // Returning true lets the bar mark the tapped item as selected. An unknown id
                // returns false, so the current selection stays.
                switch (item.getItemId()) {
					case R.id.action_Intermidiate:
                        showIntermediate();
                        break;
                    case R.id.action_basics:
                        showBasics();
                        break;
                    case R.id.action_tables:
                        showTables();
                        break;
                    case R.id.action_helpus:
                        showHelpUs();
                        break;
                    case R.id.action_advance:
                        showAdvance();
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// savedInstanceState is not consulted, so a re-created activity also commits a new tables
		// fragment.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        setupNavigation();
        // show the tables screen first
        showTables();
	}
}
