/*
 * Turns a list of Content items into list rows that show each guide's name. It reuses recycled row
 * views and plays a slide-and-fade animation every time a row is bound.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class ContentListAdapter extends BaseAdapter {
    private List<Content> guidesList;
    private Context context;

    public ContentListAdapter(Context context, List<Content> guidesList) {
        this.context = context;
        this.guidesList = guidesList;
    }

    @Override
    public int getCount() {
        // Reads the list's size each time, so the list passed to the constructor must not be null.
        return guidesList.size();
    }

    @Override
    public Object getItem(int position) {
        return guidesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when no recycled view is offered; a reused view keeps its layout and gets
        // its text overwritten below.
        if (convertView == null) {
            view = View.inflate(context, R.layout.guides_list_item, null);
        }

        String guideName = guidesList.get(position).getGuideName();

        TextView name = view.findViewById(R.id.guide_name);

        name.setText(guideName);
        // The tag stores the row's index in the list.
        view.setTag(position);

        // slide in from the right while fading in
        TranslateAnimation slideIn = new TranslateAnimation(300, 0, 0, 0);
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        // The slide lasts 1000 ms and the fade 1300 ms, so the row reaches its place 300 ms before
        // it is fully opaque. Because setAnimation runs on every bind, recycled rows replay it
        // while scrolling.
        slideIn.setDuration(1000);
        fadeIn.setDuration(1300);
        // Passing true makes both animations share the set's interpolator.
        AnimationSet slideAndFade = new AnimationSet(true);
        slideAndFade.addAnimation(slideIn);
        slideAndFade.addAnimation(fadeIn);
        view.setAnimation(slideAndFade);

        return view;
    }
}
