/*
 * Shows a three-column image grid for the category named in SelectedCategory.name. When its
 * activity is created, it clears the shared categoryNames list and starts CategoryLoadTask. That
 * task shows a non-cancelable progress dialog and downloads a JSON array of strings over HTTP in
 * the background, appending each one to the list. Back on the UI thread, it builds the
 * CategoryAdapter and shows a toast if nothing arrived. A banner is also loaded, and all views are
 * looked up on the host activity rather than the fragment's own view.
 */
package category;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.zalvadex.R;

import com.wallpaper.app.category.SelectedCategory;

import ads.ScreenHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryFragment extends Fragment
{
    public ProgressDialog progressDialog = null;
    /**
     * This list is static, so every instance shares it. It is replaced each time onActivityCreated
     * runs.
     */
    public static List<String> categoryNames;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.homefragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // A fresh list before the task starts keeps entries from an earlier load out; the task
        // appends into it from its background thread.
        categoryNames = new ArrayList<>();
        CategoryLoadTask imageLoadTask = new CategoryLoadTask();
        // The task starts before recyclerView is assigned below; this works because onPostExecute
        // is posted to the main thread and so runs after this method returns.
        imageLoadTask.execute();
        
        RelativeLayout bannerContainer = getActivity().findViewById(R.id.bannerContainer);
        ScreenHelper.loadBanner(getActivity(), bannerContainer);
        this.recyclerView = getActivity().findViewById(R.id.rec2);
        this.recyclerView.setNestedScrollingEnabled(false);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_id);
        toolbar.setTitle("Girls Wallpapers");
    }

    public class CategoryLoadTask extends AsyncTask<String, Void, String>
    {

        public String result;

        @Override
        public void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading Categories List.");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(final String... params)
        {
            OkHttpClient client = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("http://wallpaper-host.example/wallpapers/list.php?foldername=" + SelectedCategory.name);
            Request request = requestBuilder.build();
            try
            {
                // execute() blocks this background thread until the response arrives; an
                // IOException goes to the catch below with result still null, leaving the list
                // empty.
                Response response = client.newCall(request).execute();
                result = response.body().string().trim();
                response.body().close();
                if (result != null)
                {
                    // A body that is not a JSON array throws here; the outer catch handles it and
                    // nothing is added.
                    JSONArray jsonArray = new JSONArray(result);
                    try
                    {
                        // The inner catch covers getString; entries added before a failure stay in
                        // the list.
                        for (int i = 0; i<jsonArray.length(); i++)
                        {
                            String string = jsonArray.getString(i);
                            CategoryFragment.categoryNames.add(string);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                // The raw body is returned, but onPostExecute reads the shared list, not this
                // value.
                return result;
            }
            catch (JSONException | IOException ex)
            {
                ex.printStackTrace();
                return result;
            }
        }

        @Override
        public void onPostExecute(String result)
        {
            // cancel() closes the dialog shown in onPreExecute.
            progressDialog.cancel();
            adapter = new CategoryAdapter(categoryNames, 0, getActivity());
            // Example: seven entries in a 3-span grid fill rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
            // A failed request or a body that is not a JSON array leaves the list empty; say so.
            if (categoryNames.isEmpty())
            {
                Toast.makeText(getActivity(), "Categories List could not be loaded.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
