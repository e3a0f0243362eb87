// Replacement for the maker's unserved base framework: an activity with a title bar over one
// fragment, which the subclass gives through getFragment(); the back word finishes it.
package stark.common.basic.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.ruantiankong.lcxx.R;

public abstract class BaseTitleBarFragmentActivity extends AppCompatActivity {

    @NonNull
    public abstract Fragment getFragment();

    /** @return the layout: a title bar (titleBar) over the fragment's frame (flContent) */
    public int onCreate() {
        return R.layout.activity_title_bar_fragment;
    }

    public void onConfigTitleBar(TitleBar titleBar) {
        titleBar.leftView.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreate());
        onConfigTitleBar(findViewById(R.id.titleBar));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, getFragment()).commitNow();
        }
    }
}
