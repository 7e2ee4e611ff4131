/*
 * Hosts a horizontal ViewPager of BottomActivity pages and colors the pager's root view by page
 * and night mode. onCreateView inflates the layout and finds the pager. onActivityCreated then
 * attaches the adapter, sets the starting background and registers a listener that recolors the
 * root on each page selection. The adapter uses the child fragment manager and creates a new
 * BottomActivity for each position it is asked for.
 */
package com.brivefen.pictr;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BottomFragment extends Fragment {

    /**
     * The pager widget, which allows swiping horizontally between the pages.
     */
    private ViewPager mPager;
    /**
     * Created in onActivityCreated, so it is null until then.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * This is the root of the inflated layout. Its background, not the pager's, is what the page
     * listener recolors.
     */
    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout containing the pager.
        mView = inflator.inflate(R.layout.activity_screenslider, container, false);
        // onActivityCreated needs this reference to attach the adapter, so it relies on running
        // after this method.
        mPager = (ViewPager) mView.findViewById(R.id.pager);
        return mView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is set here rather than in onCreateView, so mPager already exists. Pages are
        // managed by this fragment's child fragment manager.
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // The starting color is colorMidCyan whatever the night mode is. Only the listener below
        // chooses a color by mode, and it runs when a page is selected.
        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This reads the app-wide default set through AppCompatDelegate, not the mode
                // resolved for this activity. Any value other than MODE_NIGHT_NO, such as
                // follow-system, picks the dark color.
                int currentNightMode = AppCompatDelegate.getDefaultNightMode();
                // Cases 0 to 6 all give cyan: colorMidCyan in day mode and colorDCyan otherwise.
                // Only position 7 reaches the default and turns lime. Example: swiping from page 6
                // to page 7 with MODE_NIGHT_NO set changes the background from colorMidCyan to
                // colorMidLime.
                switch (position){

                    case 0 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        } else {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                        break;
                    case 1 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                        break;
                    case 2 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                        break;
                    case 3 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                        break;
                    case 4 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                        break;
                    case 5 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                            break;
                    case 6 :
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidCyan));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDCyan));
                        }
                        break;
                    default:
                        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                        mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorMidLime));
                        }else {
                            mView.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorDLime));
                        }
                        break;

                }
            }
        });

    }


    /**
     * A pager adapter that represents 8 BottomActivity pages, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new page is built here whenever the adapter has no fragment for a position, for
            // example one dropped off-screen. The int constructor puts the index into the
            // arguments, so a recreated page keeps its title.
            return new BottomActivity(position);
        }

        @Override
        public int getCount() {
            // The count of eight gives positions 0 to 7. Position 7 is the one index that falls to
            // BottomActivity's default title and to the lime color above.
            return 8;
        }
    }
}
