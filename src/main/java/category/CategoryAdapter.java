/*
 * Binds a list of image address strings to a RecyclerView grid. Each cell loads its string into an
 * ImageView through Picasso. A click on the cell hands the adapter and position to
 * ItemClickListener, which opens that image. The list and context are kept as public fields that
 * the click listener reads.
 */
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter
{

    public List<String> categories;
    public Context context;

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
        // create the shared Picasso instance on first use; without a context from PicassoProvider
        // no instance can be built, so binding fails with an exception.
        Picasso picasso = Picasso.get();
        String path = categories.get(position);
        RequestCreator request;
        // A null entry is passed on as a null Uri rather than rejected, so the cell still binds,
        // just without a loaded image.
        if (path == null) {
            request = picasso.load((Uri) null);
        } else {
            // Blank or whitespace-only strings throw here during binding, so the list must hold no
            // such entries.
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(path);
            request = picasso.load(uri);
        }
        // With a null callback, load success or failure is not reported back to the adapter.
        request.into(categoryViewHolder.image, null);
        // A new listener is attached on every bind, replacing the one from the cell's earlier
        // position when views are recycled.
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
