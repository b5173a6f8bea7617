package com.prirovel.alihuthaifygaloonarabic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The listen-and-read screen, opened from the listen-and-read image of the entry screen after its
 * interstitial when online.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
