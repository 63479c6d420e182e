/*
 * Feeds a ViewPager with one inflated slide per entry of two string arrays, both read once in the
 * constructor. getCount follows the headings array, so the texts array must be at least as long or
 * instantiateItem fails with an index error. Each page is added to the container when it is
 * created and removed in destroyItem, and the view itself serves as the page key.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The three onboarding pages, each a heading and a short text from the slide_headings and
 * slide_texts arrays. OnBoardingScreen draws one dot per page, so there must be exactly three.
 */
public class Slider extends PagerAdapter {
    private final Context context;
    private final String[] headings;
    private final String[] texts;

    public Slider(Context context) {
        this.context = context;
        headings = context.getResources().getStringArray(R.array.slide_headings);
        texts = context.getResources().getStringArray(R.array.slide_texts);
    }

    @Override
    public int getCount() {
        return headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.slide_layout, container, false);
        ((TextView) view.findViewById(R.id.slide_heading)).setText(headings[position]);
        ((TextView) view.findViewById(R.id.slide_desc)).setText(texts[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
