/*
 * Shows one pager page. Its position picks one of eight course titles for a text view. Tapping the
 * text opens EventShowActivity with that same title in the "Event" extra, but only when
 * LocalUtil.getEventByType returns non-null for the title. The position is kept in the fragment
 * arguments as well as in a field, so onCreateView and onClick read the same index. Positions 0 to
 * 6 each have their own title, and any other value uses the default title.
 */
package com.brivefen.pictr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BottomActivity extends Fragment implements View.OnClickListener {

    /**
     * This is set by the int constructor and set again from the arguments in onCreateView. onClick
     * reads it to choose the title, so the lookup always matches the text shown.
     */
    int mposition;
    private TextView textView;

    /**
     * The system rebuilds a page through this constructor and gives it back its arguments, from
     * which onCreateView takes mposition. A page created here without them behaves as the first page.
     */
    public BottomActivity() {

    }
    /**
     * The index is stored under the key "position" so the arguments can bring it back. The field
     * alone would not survive a rebuild through the empty constructor.
     */
    public BottomActivity(int position) {
            mposition = position;
            Bundle args = new Bundle();
            args.putInt("position", position);
            setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_foo, container, false);


        textView = (TextView) rootView.findViewById(R.id.textView1);
        // The whole text view is the click target, and this fragment handles the tap.
        textView.setOnClickListener(this);
        // When arguments exist, their value replaces whatever the field already held.
        if (getArguments() != null) {
            mposition = getArguments().getInt("position");
        }


        // Example: position 3 shows "Java Programming Crash Course". Position 7, the last page
        // BottomFragment's pager creates, reaches the default case.
        switch (mposition){

            case 0 : ((TextView) rootView.findViewById(R.id.textView1)).setText("Computer Short Forms");
                break;
            case 1 :  ((TextView) rootView.findViewById(R.id.textView1)).setText("Computer Shortcut");
                break;
            case 2 :  ((TextView) rootView.findViewById(R.id.textView1)).setText("Microsoft Word Crash Course");
                break;
            case 3 :  ((TextView) rootView.findViewById(R.id.textView1)).setText("Java Programming Crash Course");
                break;
            case 4 :  ((TextView) rootView.findViewById(R.id.textView1)).setText("PHP Crash Course");
                break;
            case 5 :  ((TextView) rootView.findViewById(R.id.textView1)).setText("ASP.NET Crash Course");
                break;
            case 6 :  ((TextView) rootView.findViewById(R.id.textView1)).setText("C Language Programming Crash Course");
                break;
            default:
                ((TextView) rootView.findViewById(R.id.textView1)).setText("Phythan Crash Course");
                break;

        }



        return rootView;
    }

    @Override
    public void onClick(View view) {
        System.out.println("CP: onclick is called : " + mposition);

        // Each case uses the same string as the matching case in onCreateView, both for the
        // LocalUtil lookup and for the "Event" extra. Changing a title means changing it in both
        // switches. When the lookup returns null, the tap does nothing.
        switch (mposition){

            case 0 : if ( LocalUtil.getEventByType("Computer Short Forms") != null){
                // The intent is built with DashboardActivity's static context, but it is started
                // from this fragment.
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","Computer Short Forms");
                startActivity(mintent);
            }
                break;
            case 1 :  if ( LocalUtil.getEventByType("Computer Shortcut") != null){
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","Computer Shortcut");
                startActivity(mintent);
            }
                break;
            case 2 :  if ( LocalUtil.getEventByType("Microsoft Word Crash Course") != null){
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","Microsoft Word Crash Course");
                startActivity(mintent);
            }
                break;
            case 3 :  if ( LocalUtil.getEventByType("Java Programming Crash Course") != null){
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","Java Programming Crash Course");
                startActivity(mintent);
            }
                break;
            case 4 :  if ( LocalUtil.getEventByType("PHP Crash Course") != null){
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","PHP Crash Course");
                startActivity(mintent);
            }
                break;
            case 5 :  if ( LocalUtil.getEventByType("ASP.NET Crash Course") != null){
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","ASP.NET Crash Course");
                startActivity(mintent);
            }
                break;
            case 6 :  if ( LocalUtil.getEventByType("C Language Programming Crash Course") != null){
                Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                mintent.putExtra("Event","C Language Programming Crash Course");
                startActivity(mintent);
            }
                break;
            default:
                if ( LocalUtil.getEventByType("Phythan Crash Course") != null){
                    Intent mintent = new Intent(DashboardActivity.getContext(), EventShowActivity.class);
                    mintent.putExtra("Event","Phythan Crash Course");
                    startActivity(mintent);
                }
                break;

        }
    }
}
