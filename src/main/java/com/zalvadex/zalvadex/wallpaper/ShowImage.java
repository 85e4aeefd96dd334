/*
 * Displays the picture named by the "image" extra through Picasso, and on a press of the set
 * button hands the loaded bitmap to WallpaperManager as the wallpaper.
 */
package com.zalvadex.zalvadex.wallpaper;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvadex.zalvadex.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Shows the picture whose URL comes in the "image" extra, and sets it as the wallpaper.
 */
public class ShowImage extends AppCompatActivity {
    /**
     * Public; the wallpaper test reads its drawable to wait for the load.
     */
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        image = findViewById(R.id.showimage);
        // Picasso loads asynchronously, so the view can still be empty when the button is pressed.
        Picasso.get().load(getIntent().getStringExtra("image")).into(image);

        findViewById(R.id.setwallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to set until the picture has loaded.
                if (!(image.getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                try {
                    // setBitmap runs on the main thread and can throw IOException; the failure is
                    // only printed, with nothing shown to the user.
                    WallpaperManager.getInstance(ShowImage.this).setBitmap(((BitmapDrawable) image.getDrawable()).getBitmap());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
