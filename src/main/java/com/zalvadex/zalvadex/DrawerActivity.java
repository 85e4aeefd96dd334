/*
 * Hosts a toolbar, a navigation drawer and a frame that shows CategoryFragment. onCreate connects
 * the toolbar to the drawer through an ActionBarDrawerToggle, replaces the frame's content with a
 * new CategoryFragment and registers this activity as the navigation listener. Selecting any
 * drawer item only closes the drawer and reports the item as handled; the fragment is not changed.
 */
package com.zalvadex.zalvadex;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import category.CategoryFragment;

public class DrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;

    public final void closeDrawerIfOpen() {
        // isDrawerOpen and closeDrawer get the same gravity value, so only the drawer that was asked
        // about is closed.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.draweractivity);
        this.toolbar = findViewById(R.id.toolbar_id);
        this.toolbar.setTitle("Desi Wallpapers");
        setSupportActionBar(this.toolbar);
        this.drawerLayout = findViewById(R.id.drawer_layout_id);
        this.navigationView = findViewById(R.id.navigationview_id);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener, the toggle updates the toolbar icon while the drawer slides.
        this.drawerLayout.addDrawerListener(toggle);
        // bring the drawer indicator in line with the drawer's current state
        toggle.syncState();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the frame, so after a configuration change the
        // restored fragment is swapped for a new instance.
        CategoryFragment fragment = new CategoryFragment();
        transaction.replace(R.id.framelayout_id, fragment, null);
        // Without addToBackStack, Back does not undo this transaction.
        transaction.commit();

        navigationView.setNavigationItemSelectedListener(DrawerActivity.this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        closeDrawerIfOpen();
        // Returning true lets the NavigationView show the item as selected.
        return true;
    }

}
