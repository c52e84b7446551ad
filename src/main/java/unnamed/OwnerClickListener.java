package unnamed;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final Owner owner;

    public OwnerClickListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Owner.handleClick(owner, view);
    }
}
