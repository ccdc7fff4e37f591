/*
 * Builds an exit screen in code with AutoLayout on a 480 by 808 canvas: an exit button, yes and no
 * buttons, and six icon buttons, each with its own drawable. Every click first plays the shared
 * click sound. Exit closes the screen, yes opens this app's store page, no returns to
 * StartActivity, and each icon opens the store page of another app. The sound player is released
 * in onDestroy.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class ExitActivity extends Activity {
    Button exit,yes,no,gat,gs,dict,gk,retro,snooker;
    Animation fade,zoom;
    MediaPlayer md;
    AutoLayout set;
    ImageView box;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        md = MediaPlayer.create(ExitActivity.this, R.raw.btnclick);
        // Both animations load R.anim.fade. fade runs only on the exit button, while zoom is
        // started on all six icon buttons.
        fade= AnimationUtils.loadAnimation(this, R.anim.fade);
        zoom = AnimationUtils.loadAnimation(this, R.anim.fade);
        // The canvas size is static and shared with other screens; ResultActivity sets 760 by
        // 1280. So it is set here before the AutoLayout is built, and every position below is
        // given in this 480 by 808 space.
        AutoLayout.CANVAS_WIDTH = 480;
        AutoLayout.CANVAS_HEIGHT = 808;
        set = new AutoLayout(getBaseContext(),this,false);
        RelativeLayout relative=set.createMainLayout(R.drawable.bg);
         exit=set.createButton(80,377,321,76,R.drawable.exit,0);
        yes=set.createButton(80,292,156,76,R.drawable.yes,0);
        no=set.createButton(245,292,156,76,R.drawable.no,0);
        // The six icons form two rows of three, at y near 494 and 621 and at x near 62, 185 and
        // 315.
        gat=set.createButton(62,494,118,116,R.drawable.icongat,0);
        gs=set.createButton(185,494,118,116,R.drawable.icongs,0);
        dict=set.createButton(315,494,118,116,R.drawable.dict,0);
         gk=set.createButton(63,621,118,116,R.drawable.icongk,0);
         retro=set.createButton(185,620,118,116,R.drawable.retro,0);
         snooker=set.createButton(315,621,118,116,R.drawable.snooker,0);
        exit.startAnimation(fade);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                finish();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                // The market: scheme asks an installed store app for this package's details page.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a task of its own.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // No store app installed: fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                // Unlike exit, this starts the start screen before finishing, so the user lands in
                // the menu rather than leaving the app.
                Intent start = new Intent(getBaseContext(),StartActivity.class);
                startActivity(start);
                finish();
            }
        });
        gat.startAnimation(zoom);
        gat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                // Icon clicks do not finish this screen, so pressing Back in the store returns
                // here.
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltelio.UrduKeyboard" ));
                startActivity(i);
            }
        });
        gk.startAnimation(zoom);
        gk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltelio.WorldGeneralKnowledge" ));
                startActivity(i);
            }
        });
        gs.startAnimation(zoom);
        gs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltelio.HindiKeyboard" ));
                startActivity(i);
            }
        });
        dict.startAnimation(zoom);
        dict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltelio.pashtokeyboard" ));
                startActivity(i);
            }
        });
        retro.startAnimation(zoom);
        retro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltelio.PakGeneralKnowledge" ));
                startActivity(i);
            }
        });
        snooker.startAnimation(zoom);
        snooker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltelio.IslamicGeneralKnowledge" ));
                startActivity(i);
            }
        });
        // The content view is attached only after every button has been created and wired.
        setContentView(relative);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click player created in onCreate, since all the listeners that use it go away
        // with this screen.
        md.release();
    }
}
