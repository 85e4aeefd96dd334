package category;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.zalvadex.R;
import com.squareup.picasso.PicassoProvider;

import e.e.a.a0;
import e.e.a.i_2;
import e.e.a.n;
import e.e.a.s;
import e.e.a.t;
import e.e.a.v;
import e.e.a.x;

import java.util.List;

/**
 * Binds each category string as an image path loaded into a grid cell. A tap opens it through
 * ItemClickListener.
 */
public class CategoryAdapter extends RecyclerView.Adapter
{

    public List<String> categories;
    public Context context;

    /**
     * Parameter i is not used.
     */
    public CategoryAdapter(List<String> categories, int i, Context context)
    {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return this.categories.size();
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        return new CategoryAdapter.CategoryViewHolder(LayoutInflater.from(viewGroup.getContext())
                                                                    .inflate(R.layout.catoryitem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) holder;
        // create the shared Picasso instance on first use
        if (t.p == null) {
            // The second null check inside the lock stops two threads from both building an
            // instance.
            synchronized (t.class) {
                if (t.p == null) {
                    Context providerContext = PicassoProvider.c;
                    // Without a context from PicassoProvider no instance can be built, so binding
                    // fails with an exception.
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = providerContext.getApplicationContext();
                    s downloader = new s(applicationContext);
                    n cache = new n(applicationContext);
                    v executor = new v();
                    t.f_2 transformer = t.f_2.a;
                    a0 stats = new a0(cache);
                    i_2 dispatcher = new i_2(applicationContext, executor, t.o, downloader, cache, stats);
                    t.p = new t(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                }
            }
        }
        t picasso = t.p;
        String path = categories.get(position);
        x request;
        // A null path skips parsing, and the request is built with no URI.
        if (path == null) {
            request = new x(picasso, null, 0);
        } else {
            // A blank or whitespace-only path throws instead of being parsed, so one such entry
            // fails the whole bind.
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(path);
            request = new x(picasso, uri, 0);
        }
        request.a(categoryViewHolder.image, null);
        // The listener keeps the position from this bind and reads categories at that index when
        // tapped.
        categoryViewHolder.cards.setOnClickListener(new ItemClickListener(this, position));
    }

    // put findViewById on Items
    public class CategoryViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView image;
        public LinearLayout cards;

        public CategoryViewHolder(View v)
        {
            super(v);

            TextView name = v.findViewById(R.id.categoryname);
            cards = v.findViewById(R.id.cards);
            image = v.findViewById(R.id.image);

        }
    }
}
