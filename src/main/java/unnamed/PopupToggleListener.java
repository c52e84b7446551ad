package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healow.modules.results.TransparentPanel;

// Shows or hides a result's notes panel: hands each click on its show and hide buttons to the fragment (case 5).
public final class PopupToggleListener implements View.OnClickListener {
    public final ResultDetailFragment fragment;
    public final TransparentPanel panel;
    public final RelativeLayout showButton;
    public final RelativeLayout hideButton;

    public PopupToggleListener(ResultDetailFragment fragment, TransparentPanel panel, RelativeLayout showButton,
            RelativeLayout hideButton) {
        this.fragment = fragment;
        this.panel = panel;
        this.showButton = showButton;
        this.hideButton = hideButton;
    }

    @Override
    public final void onClick(View view) {
        fragment.dispatch(5, panel, showButton, hideButton, view);
    }
}
