/*
 * Supplies the launch screen's grid with one image cell per game, building each cell in getView as
 * a fresh vertical LinearLayout that holds a single ImageView. getCount follows the length of
 * Data.packageID, and the picture for position i is read from the app's assets as "i.png". Asset
 * files must therefore be named after the same index used in Data's arrays: position 0 shows
 * 0.png, position 11 shows 11.png.
 */
package com.fenvolix.live.cricket.games;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

class CustomAdapter extends BaseAdapter
{
    private Context contxt;

    CustomAdapter(Context contxt)
    {
        this.contxt = contxt;
    }

    /**
     * Opens the asset, decodes it into a Drawable and closes the stream in finally. Any failure,
     * such as a missing file or undecodable data, is swallowed and leaves the result null, so that
     * cell's ImageView is simply left without a picture.
     */
    private Drawable loadDrawableFromAssets(Context ctx, String filePath)
    {
        Drawable drawable = null;
        InputStream is = null;
        try
        {
            // Get asset manager
            AssetManager am = ctx.getAssets();
            is = am.open(filePath);
            drawable = Drawable.createFromStream(is, null);
        }
        catch (Exception e)
        {

        }
        finally
        {
            if(is != null)
            {
                try
                {
                    is.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return drawable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LinearLayout container = new LinearLayout(contxt);
        container.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(contxt);
        imageView.setImageDrawable(loadDrawableFromAssets(contxt, position + ".png"));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);
        container.addView(imageView);

        return container;
    }

    @Override
    public int getCount() {
        return Data.packageID.length;
    }

    @Override
    public Object getItem(int position) {
        // Reports the asset name for the cell, built the same way as in getView; for example,
        // position 2 gives "2.png".
        return position+".png";
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
