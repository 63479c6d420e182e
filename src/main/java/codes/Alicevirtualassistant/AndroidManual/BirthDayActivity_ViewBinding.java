/*
 * Implements ButterKnife's binding for BirthDayActivity. The constructor fills singleText from
 * R.id.birthDay and routes debounced SetAgeBtn clicks to simpleClicked; unbind undoes both.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BirthDayActivity_ViewBinding implements Unbinder {
  private BirthDayActivity target;

  private View setAgeBtnView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public BirthDayActivity_ViewBinding(BirthDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthDayActivity_ViewBinding(final BirthDayActivity target, View source) {
    this.target = target;

    target.singleText = Utils.findRequiredViewAsType(source, R.id.birthDay, "field 'singleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.SetAgeBtn, "method 'simpleClicked'");
    setAgeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BirthDayActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleText = null;

    // Clears the listener so the button no longer holds a reference to the activity.
    setAgeBtnView.setOnClickListener(null);
    setAgeBtnView = null;
  }
}
