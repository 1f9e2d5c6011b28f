package com.brasator.app.Activities;

import android.os.Bundle;

import com.brasator.app.R;

import unnamed.BaseActivity;
import unnamed.PlayerFragment;

/** The player's screen: started with the stream URL as its data; its layout holds the player's container. */
public class M3Pg extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m3pg);
        // On recreation the fragment manager restores the existing PlayerFragment, and adding
        // another here would stack a second player.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.player_container, new PlayerFragment()).commit();
        }
    }
}
