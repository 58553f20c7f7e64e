/*
 * Maps small integer setting indexes to reading-display values: text and background colors from
 * resources, typefaces, line-spacing multipliers, and a hex string for a color. The same position
 * index drives both getTypeFace and TypeFaceAdapter, so row N of the font list is drawn in the
 * typeface that index N selects. Indexes outside the handled ranges fall back to the first color,
 * the default typeface or single spacing.
 */
package com.ln.reading;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ln.reading.base.R;

public class TextSettingUtil {
    public static String toHexColor(int color) {
        String str = Integer.toHexString(color);
        // Integer.toHexString drops leading zeros and gives eight digits when alpha is nonzero, so
        // k trims the leading alpha digits: 0xFF112233 gives "ff112233", k is 2, and the result is
        // "#112233". A shorter string is not padded, so 0xABC gives "#abc".
        int k = str.length() - 6;
        return '#' + (k > 0 ? str.substring(k) : str);
    }

    /**
     * Indexes 1 through 15 each select their own color resource; 0, negatives and anything above
     * 15 return tColor_1, the same color as index 1.
     */
    public static int getTextColor(Context context, int colorTxt) {
        switch (colorTxt) {
            case 1:
                return context.getResources().getColor(R.color.tColor_1);
            case 2:
                return context.getResources().getColor(R.color.tColor_2);
            case 3:
                return context.getResources().getColor(R.color.tColor_3);
            case 4:
                return context.getResources().getColor(R.color.tColor_4);
            case 5:
                return context.getResources().getColor(R.color.tColor_5);
            case 6:
                return context.getResources().getColor(R.color.tColor_6);
            case 7:
                return context.getResources().getColor(R.color.tColor_7);
            case 8:
                return context.getResources().getColor(R.color.tColor_8);
            case 9:
                return context.getResources().getColor(R.color.tColor_9);
            case 10:
                return context.getResources().getColor(R.color.tColor_10);
            case 11:
                return context.getResources().getColor(R.color.tColor_11);
            case 12:
                return context.getResources().getColor(R.color.tColor_12);
            case 13:
                return context.getResources().getColor(R.color.tColor_13);
            case 14:
                return context.getResources().getColor(R.color.tColor_14);
            case 15:
                return context.getResources().getColor(R.color.tColor_15);
            default:
                return context.getResources().getColor(R.color.tColor_1);
        }
    }

    /**
     * Same index scheme as getTextColor: 1 through 15 map one-to-one, and every other value
     * returns bgColor_1.
     */
    public static int getBackgroundColor(Context context, int colorBg) {
        switch (colorBg) {
            case 1:
                return context.getResources().getColor(R.color.bgColor_1);
            case 2:
                return context.getResources().getColor(R.color.bgColor_2);
            case 3:
                return context.getResources().getColor(R.color.bgColor_3);
            case 4:
                return context.getResources().getColor(R.color.bgColor_4);
            case 5:
                return context.getResources().getColor(R.color.bgColor_5);
            case 6:
                return context.getResources().getColor(R.color.bgColor_6);
            case 7:
                return context.getResources().getColor(R.color.bgColor_7);
            case 8:
                return context.getResources().getColor(R.color.bgColor_8);
            case 9:
                return context.getResources().getColor(R.color.bgColor_9);
            case 10:
                return context.getResources().getColor(R.color.bgColor_10);
            case 11:
                return context.getResources().getColor(R.color.bgColor_11);
            case 12:
                return context.getResources().getColor(R.color.bgColor_12);
            case 13:
                return context.getResources().getColor(R.color.bgColor_13);
            case 14:
                return context.getResources().getColor(R.color.bgColor_14);
            case 15:
                return context.getResources().getColor(R.color.bgColor_15);
            default:
                return context.getResources().getColor(R.color.bgColor_1);
        }
    }

	/*
        0: DEFAULT
		1: SERIF
		2: SANS_SERIF
		3: MONOSPACE
	 */

    public static Typeface getTypeFace(int position) {
        // Follows the 0 to 3 scheme listed above; any other value, including negatives, returns
        // DEFAULT.
        if (position == 3) {
            return Typeface.MONOSPACE;
        } else if (position == 2) {
            return Typeface.SANS_SERIF;
        } else if (position == 1) {
            return Typeface.SERIF;
        }

        return Typeface.DEFAULT;
    }

    /**
     * Positions 1, 2 and 3 step the multiplier up to 1.2, 1.5 and 1.8; position 0 and every
     * unmatched value give 1.0.
     */
    public static float getLineSpacingMultiPlier(int position) {
        if (position == 3) {
            return 1.8F;
        } else if (position == 2) {
            return 1.5F;
        } else if (position == 1) {
            return 1.2F;
        }

        return 1.0F;
    }

    /**
     * Stored as the row view's tag so a recycled row reuses its TextView without another
     * findViewById.
     */
    public static class ViewHolder {
        public TextView textView;
    }

    public static class TypeFaceAdapter extends BaseAdapter {
        LayoutInflater mInflater;
        Context mContext;
        CharSequence[] mData;

        public TypeFaceAdapter(Context context, CharSequence[] data) {
            mContext = context;
            mData = data;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null array is reported as an empty list.
            return mData != null ? mData.length : 0;
        }

        @Override
        public Object getItem(int position) {
            return mData != null ? mData[position] : null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the label's hashCode, so two rows with equal labels share an id.
            return mData != null ? mData[position].hashCode() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(android.R.layout.simple_list_item_checked, null);
                holder.textView = convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                // A recycled row was created by this adapter, so its tag is always a ViewHolder.
                holder = (ViewHolder) convertView.getTag();
            }
            // The typeface is chosen by row position, not by label text, so mData must be ordered
            // to match the 0 to 3 scheme; rows past index 3 show DEFAULT.
            Typeface typeface = TextSettingUtil.getTypeFace(position);
            holder.textView.setTypeface(typeface);
            // mData is read without a null check; with null data getCount is 0, so the list never
            // asks for a row.
            holder.textView.setText(mData[position]);
            return convertView;
        }
    }
}
