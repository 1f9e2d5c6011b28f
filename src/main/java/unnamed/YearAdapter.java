/*
 * RecyclerView adapter that lists one year per row, from the picker's start year across yearSpan
 * rows. onCreateViewHolder inflates a TextView layout into a YearViewHolder. onBindViewHolder
 * writes the year with the default locale and sets a content description. It also picks a style,
 * using separate string and style resources when the row is the current year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasator.app.R;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
   public final CalendarPicker pickerState;

   public YearAdapter(CalendarPicker pickerState) {
      this.pickerState = pickerState;
   }

   @Override
   public final int getItemCount() {
      // yearSpan rows means position 0 is the start year and position yearSpan - 1 is the last
      // year.
      return this.pickerState.constraints.yearSpan;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Object value = (YearViewHolder)viewHolder;
      final CalendarPicker picker = this.pickerState;
      // Position 3 binds the start year plus 3.
      final int year = picker.constraints.start.year + position;
      ((YearViewHolder) value).textView.setText((CharSequence)String.format(Locale.getDefault(), "%d", new Object[]{year}));
      View yearView = ((YearViewHolder) value).textView;
      Context context = yearView.getContext();
      // The current year gets its own accessibility description and style.
      if (CalendarUtils.today().get(Calendar.YEAR) == year) {
         // position and value are reused as scratch variables here: position holds the string
         // resource id and value the formatted description.
         position = R.string.mtrl_picker_navigate_to_current_year_description;
         value = String.format(context.getString(position), new Object[]{year});
      } else {
         position = R.string.mtrl_picker_navigate_to_year_description;
         value = String.format(context.getString(position), new Object[]{year});
      }

      yearView.setContentDescription((CharSequence)value);
      CalendarStyles styles = picker.styles;
      // The current year is read again here, so the description check and the style check each
      // query today separately.
      if (CalendarUtils.today().get(Calendar.YEAR) == year) {
         value = styles.todayYearStyle;
      } else {
         value = styles.yearStyle;
      }

      throw null;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TextView view = (TextView)LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_year, parent, false);
      return new YearViewHolder(view);
   }
}
