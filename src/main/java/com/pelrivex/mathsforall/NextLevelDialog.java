/*
 * Builds a non-cancellable alert dialog with a title, a message, two buttons and an inflated
 * layout holding a banner ad, and forwards button presses to a DialogListener. The constructor
 * builds the dialog straight away and starts loading the ad, but nothing is displayed until show()
 * is called.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import listeners.DialogListener;

public class NextLevelDialog {
    Context context;
    AlertDialog.Builder dialogBuilder;
    AdRequest adRequest;
    DialogListener listener;
    private AdView bannerAdView;

    NextLevelDialog(Context context, DialogListener listener, String title, String message, String pButton, String nButton) {
        this.context = context;
        this.listener = listener;
        showDialog(title, message, pButton, nButton);
    }

    private void buildDialog(String title, String message, String pButton, String nButton) {
        adRequest = new AdRequest.Builder().build();

        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        // Because it is not cancellable, back presses and outside taps do not close it; only the
        // two buttons do.
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton(pButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each button only calls its listener method; the dialog closes on the click, and
                // what happens next is left to the listener.
                listener.onPositiveClick();
            }
        }).setNegativeButton(nButton, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                listener.onNegativeClick();
            }
        });



        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.nextlevel_bannerad, null);
        // If the inflated layout already has a parent, that parent's children are cleared before
        // the layout is set as the dialog's content.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        dialogBuilder.setView(view);
        bannerAdView = view.findViewById(R.id.bannerAdView);
        TextView t_title = view.findViewById(R.id.title);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(t_title, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        dialogBuilder.create();
        // The ad request is sent at build time, so the banner can start loading before show() is
        // called.
        bannerAdView.loadAd(adRequest);
    }

    public void show() {
        dialogBuilder.show();
    }


    protected void showDialog(String title, String message, String pButton, String nButton) {
        buildDialog(title, message, pButton, nButton);
    }

}
