/*
 * Home activity, whose options menu maps each item to a screen. Level and track items get their
 * number from their position in an array. The other items are matched one by one, and unknown
 * items go to the base class.
 */
package com.mindorks.framework.mvp.ui.main4;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.ui.albumlatest.AlbumLatestFragment;
import com.mindorks.framework.mvp.ui.albumrecommad.AlbumRecommandFragment;
import com.mindorks.framework.mvp.ui.albumsbbnschoolstart.AlbumBBNSchoolStartedFragment;
import com.mindorks.framework.mvp.ui.albumsschoolstart.AlbumSchoolStartedFragment;
import com.mindorks.framework.mvp.ui.bibleselectchapterandverse.BibleSelectChapterAndVersePagerFragment;
import com.mindorks.framework.mvp.ui.bookcategory.BookCategoryFragment;
import com.mindorks.framework.mvp.ui.qrcode.QrcodeActivity;

/**
 * The home screen: its menu opens each part of the app.
 */
public class MusicPlayerActivity extends ActionBarCastActivity {

    /**
     * Index plus one is the level passed on: menuBbn2 sits at index 1, so it opens
     * AlbumBBNSchoolStartedFragment.newInstance(2).
     */
    private static final int[] BBN_LEVELS = {R.id.menuBbn1, R.id.menuBbn2, R.id.menuBbn3};
    /**
     * Tracks follow the same rule: menuSchool5, at index 4, opens newInstance(5).
     */
    private static final int[] SCHOOL_TRACKS =
            {R.id.menuSchool1, R.id.menuSchool2, R.id.menuSchool3, R.id.menuSchool4, R.id.menuSchool5};

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        for (int i = 0; i < BBN_LEVELS.length; i++) {
            if (id == BBN_LEVELS[i]) {
                addFragment(AlbumBBNSchoolStartedFragment.newInstance(i + 1));
                return true;
            }
        }
        for (int i = 0; i < SCHOOL_TRACKS.length; i++) {
            if (id == SCHOOL_TRACKS[i]) {
                addFragment(AlbumSchoolStartedFragment.newInstance(i + 1));
                return true;
            }
        }
        if (id == R.id.menuBooks) {
            addFragment(BookCategoryFragment.newInstance());
        } else if (id == R.id.menuLatestAlbums) {
            addFragment(AlbumLatestFragment.newInstance());
        } else if (id == R.id.menuPopularAlbums) {
            addFragment(AlbumRecommandFragment.newInstance());
        } else if (id == R.id.menuBible) {
            addFragment(new BibleSelectChapterAndVersePagerFragment());
        } else if (id == R.id.menuScan) {
            // The scanner opens as its own activity, not as a fragment on this back stack.
            startActivity(new Intent(this, QrcodeActivity.class));
        } else {
            // Anything else, including the up arrow, goes to ActionBarCastActivity, which treats
            // home as back.
            return super.onOptionsItemSelected(item);
        }
        // Every matched branch ends here and consumes the event.
        return true;
    }
}
