/*
 * Binds a string array to the rows of a list. When the list passes no recycled row, it inflates
 * the row layout, then writes the string at the given position into the row's text view. The image
 * view is looked up but left as the layout sets it.
 */
package com.peltelio.Computer_Quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Adapter  extends ArrayAdapter{

	String[] name; 
	Context context;
	LayoutInflater inflater;

	public Adapter(Context context,String[] name) {
		super(context, R.layout.row_layout,name);
		this.context=context;
		this.name=name;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup  parent) {


		// A recycled row is reused as it is, and only a null convertView causes inflation, so the
		// text is set on every call.
		View vi = convertView;

		if (vi == null) {
			inflater = (LayoutInflater) context.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(R.layout.row_layout, null);
		}

		ViewHolder holder = new ViewHolder();

		holder.textView=vi.findViewById(R.id.text);
		holder.imageView = vi.findViewById(R.id.imageView);

		holder.textView.setText(name[position]);

		return vi;
	}
	public class ViewHolder {
		ImageView imageView;
		TextView textView;
	}

}
