/*
 * Full-screen swipeable preview of the image URLs passed in the "urls" extra, opening at the
 * "position" extra. A "current/total" indicator is set at start and again on each page change.
 * ImageAdapter builds each page as a PhotoView filled by Glide, and tapping a photo closes the
 * activity.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewActivity extends Activity {
    private ViewPager viewPager;
    private TextView tv_indicator;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_layout);
        tv_indicator = findViewById(R.id.tv_indicator);
        viewPager = findViewById(R.id.view_pager);
        urls = getIntent().getStringArrayListExtra("urls");
        // Defaults to the first image when no "position" extra is given.
        int position = getIntent().getIntExtra("position", 0);
        // Shows a 1-based index, e.g. position 0 of 5 URLs gives "1/5".
        tv_indicator.setText(new StringBuffer(position + 1 + "/").append("" + urls.size()).toString());
        ImageAdapter adapter = new ImageAdapter();
        viewPager.setAdapter(adapter);
        // The adapter must be set before setCurrentItem, or there would be no pages to move to.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with swipes, e.g. selecting page 2 of 5 shows "3/5".
                tv_indicator.setText(new StringBuffer(position + 1 + "/").append("" + urls.size()).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new PhotoView is made for every page instance, and Glide fills it asynchronously.
            PhotoView photoView = new PhotoView(ImagePreviewActivity.this);
            Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            // The view must be added to the container and returned, because isViewFromObject
            // matches pages by identity.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
