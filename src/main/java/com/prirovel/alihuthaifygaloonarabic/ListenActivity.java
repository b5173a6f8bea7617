package com.prirovel.alihuthaifygaloonarabic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The listen screen, opened from the listen image of the entry screen after its interstitial
 * when online.
 */
public class ListenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);
    }
}
