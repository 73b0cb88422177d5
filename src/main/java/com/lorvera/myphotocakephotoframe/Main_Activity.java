package com.lorvera.myphotocakephotoframe;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorvera.myphotocakephotoframe.bdaycake.Birthday_Cake_SelectActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.BirthdayCardActivity;
import com.lorvera.myphotocakephotoframe.mycreation.Albulm;
import com.lorvera.myphotocakephotoframe.quotes.MainAct;

/**
 * The home screen: a button for each part of the app.
 */
public class Main_Activity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.app_name);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontPath));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        findViewById(R.id.btn_card).setOnClickListener(this);
        findViewById(R.id.btn_cake).setOnClickListener(this);
        findViewById(R.id.btn_greetings).setOnClickListener(this);
        findViewById(R.id.btn_creations).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Class<?> screen;
        if (v.getId() == R.id.btn_card) {
            screen = BirthdayCardActivity.class;
        } else if (v.getId() == R.id.btn_cake) {
            screen = Birthday_Cake_SelectActivity.class;
        } else if (v.getId() == R.id.btn_greetings) {
            screen = MainAct.class;
        } else {
            screen = Albulm.class;
        }
        startActivity(new Intent(this, screen));
    }
}
