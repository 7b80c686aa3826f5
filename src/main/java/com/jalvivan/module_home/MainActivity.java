/*
 * Adds all four page fragments to one container at creation and keeps them, switching by showing
 * one and hiding the rest. mTabs and mPages share indexes, so tab i shows page i. Each switch also
 * caps lifecycles, so only the visible page is resumed.
 */
package com.jalvivan.module_home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.jalvivan.module_home.databinding.ActivityMainBinding;
import com.jalvivan.module_home.fragment.FlashlightFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.HomePageV2Fragment;
import com.jalvivan.module_home.fragment.MinePageFragment;

/** The start: the four pages, switched by the bottom bar; a hidden page is paused. */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding mBinding;
    /**
     * Created with the activity, in bottom bar order: two home pages, flashlight, mine.
     */
    private final Fragment[] mPages = {new HomePageV2Fragment(), new HomePageFragment(),
            new FlashlightFragment(), new MinePageFragment()};
    private TextView[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTabs = new TextView[]{mBinding.tabHome, mBinding.tabClassic, mBinding.tabTools, mBinding.tabMine};
        FragmentTransaction add = getSupportFragmentManager().beginTransaction();
        for (Fragment page : mPages) {
            add.add(R.id.container, page);
        }
        // commitNow adds them synchronously, so showPage(0) below finds them added.
        add.commitNow();
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(index);
                }
            });
        }
        showPage(0);
    }

    public void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]).setMaxLifecycle(mPages[i], Lifecycle.State.RESUMED);
            } else {
                // Hidden pages are capped at STARTED, so they get onPause but not onStop.
                transaction.hide(mPages[i]).setMaxLifecycle(mPages[i], Lifecycle.State.STARTED);
            }
            mTabs[i].setSelected(i == index);
            // Selected tab text is amber 0xFFFFC107 and the others are white, as ARGB values.
            mTabs[i].setTextColor(i == index ? 0xFFFFC107 : 0xFFFFFFFF);
        }
        // Synchronous, so the new page is shown and resumed before showPage returns.
        transaction.commitNow();
    }
}
