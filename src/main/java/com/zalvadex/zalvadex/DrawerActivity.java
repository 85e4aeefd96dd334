package com.zalvadex.zalvadex;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import d.b.c.c_2;
import d.b.c.l;
import d.o.b.c0;

import java.util.ArrayList;

import category.CategoryFragment;

public class DrawerActivity extends l implements NavigationView.a {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;

    public final void closeDrawerIfOpen() {
        // n and b get the same gravity value, so b is called only for the drawer that n was asked
        // about.
        if (this.drawerLayout.n(8388611)) {
            this.drawerLayout.b(8388611);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.draweractivity);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_id);
        this.toolbar.setTitle("Desi Wallpapers");
        z(this.toolbar);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_id);
        this.navigationView = (NavigationView) findViewById(R.id.navigationview_id);
        c_2 toggle = new c_2(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawerLayout2 = this.drawerLayout;
        // The list on drawerLayout.v is created lazily, so it is null until the first
        // registration.
        if (drawerLayout2.v == null) {
            drawerLayout2.v = new ArrayList();
        }
        drawerLayout2.v.add(toggle);
        // bring the drawer indicator in line with the drawer's current state
        if (toggle.b.n(8388611)) {
            toggle.e(1.0F);
        } else {
            toggle.e(0.0F);
        }
        // Uses the same open check as the progress step above, so both follow one drawer state.
        int i3 = toggle.b.n(8388611) ? toggle.e : toggle.d;
        // f is set right after logging, so the warning appears at most once per toggle.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(toggle.c, i3);
        c0 fragmentManager = q();
        d.o.b.a transaction = new d.o.b.a(fragmentManager);
        CategoryFragment fragment = new CategoryFragment();
        transaction.c(R.id.framelayout_id, fragment, null, 2);
        transaction.g();

        // The listener is set last, after the fragment transaction, so item handling starts once
        // the content fragment is queued.
        navigationView.setNavigationItemSelectedListener(DrawerActivity.this);
    }

}
