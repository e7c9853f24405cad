/*
 * Binds a list of Planet objects to list rows that show an icon, a name and a summary, and starts
 * a details screen when a row is tapped. getView reuses recycled rows through a ViewHolder kept in
 * the row's tag, makes the icon a square one sixth of Shared.screenWidth wide, and picks the icon
 * from Const.PLANET_ICONS by the planet's icon index. The isOthers flag, fixed at construction,
 * chooses PlanetDetails or OtherPlanetDetails as the target, and only the second also receives the
 * planet name.
 */
package valnelor.me.planets.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import valnelor.me.planets.R;
import valnelor.me.planets.activity.OtherPlanetDetails;
import valnelor.me.planets.activity.PlanetDetails;
import valnelor.me.planets.common.Const;
import valnelor.me.planets.common.Shared;
import valnelor.me.planets.data.Planet;

import java.util.List;

public class PlanetListAdapter extends ArrayAdapter<Planet> {
    private Context context;
    private int layoutId;
    private List<Planet> data = null;
    private boolean isOthers = false;

    public PlanetListAdapter(Context con, int layoutResID, List<Planet> objects, boolean isOthers) {
        super(con, layoutResID, objects);
        this.context = con;
        this.layoutId = layoutResID;
        this.data = objects;
        this.isOthers = isOthers;

    }

    @Override
    public int getCount() {
        // The count comes from the list given to the constructor; that list is kept by reference,
        // so entries later added to or cleared from it change the count.
        return data.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // A new row is inflated only when no recycled view is offered; otherwise the holder saved
        // in its tag is reused.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutId, parent, false);

            holder = new ViewHolder();
            holder.imageviewIcon = (ImageView) row.findViewById(R.id.iv_icon);
            // Integer division: a screenWidth of 1080 gives a 180 by 180 pixel icon, and a
            // screenWidth still at 0 gives a zero-sized icon.
            holder.imageviewIcon.getLayoutParams().width = Shared.screenWidth / 6;
            holder.imageviewIcon.getLayoutParams().height = Shared.screenWidth / 6;
            holder.textviewPlanetName = (TextView) row.findViewById(R.id.tv_name);
            holder.textviewSummary = (TextView) row.findViewById(R.id.tv_summary);

            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // The icon index must lie in 0..34, the range of PLANET_ICONS; DbAdapter sets it to
        // planet_id minus 1, so planet_id 4 shows ic_earth.
        holder.imageviewIcon.setImageResource(Const.PLANET_ICONS[data.get(position).getIconId()]);
        holder.textviewPlanetName.setText(data.get(position).getName());
        holder.textviewSummary.setText(data.get(position).getSummary());

        // A new listener is attached on every bind and replaces the one from the row's earlier
        // position; the final position it captures makes a tap open the planet now shown.
        row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both branches pass the content URL and planet id under the Const keys; only
                // OtherPlanetDetails also gets the name under Const.PLANET.
                if (!isOthers) {
                    Intent intent = new Intent(context, PlanetDetails.class);
                    intent.putExtra(Const.URL, data.get(position).getContentUrl());
                    intent.putExtra(Const.PLANET_ID, data.get(position).getPlanetId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OtherPlanetDetails.class);
                    intent.putExtra(Const.PLANET, data.get(position).getName());
                    intent.putExtra(Const.URL, data.get(position).getContentUrl());
                    intent.putExtra(Const.PLANET_ID, data.get(position).getPlanetId());
                    context.startActivity(intent);
                }
            }
        });

        return row;
    }

    static class ViewHolder {
        ImageView imageviewIcon;
        TextView textviewPlanetName;
        TextView textviewSummary;
    }
}
