package com.prirovel.alihuthaifygaloonarabic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The adhan screen, opened from the adhan image of the entry screen.
 */
public class Adhan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adhan);
    }
}
