package com.cynelix.healow.modules.marketplace;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.net.MalformedURLException;
import java.net.URL;

import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;

import unnamed.DiskBitmapCache;

/**
 * A device of the market place (MarketPlaceFragment's grid): its picture, description and cost, where to buy it
 * and its help page. Setting it up hands the device's position and whether it is linked back to the grid, which
 * opens the setup dialog.
 */
public class MarketPlaceProductDetail extends CustomNewTitleActivity {
	public String buyLink;
	public String helpLink;
	public boolean linked;
	public int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market_place_product_detail);
		hideRightAction();
		Intent intent = getIntent();
		setTitle(intent.getStringExtra(IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffd9e1))));
		((TextView) findViewById(R.id.txtProductDescription)).setText(CommonUtilities.toSpanned(
				intent.getStringExtra(ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffb3ae)))));
		((TextView) findViewById(R.id.txtProductCost)).setText(
				intent.getStringExtra(PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff90d6))));
		buyLink = intent.getStringExtra(PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffff8ec3)));
		helpLink = intent.getStringExtra(PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffa8fa)));
		linked = intent.getBooleanExtra(PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0x1dad)), false);
		position = intent.getIntExtra(CryptoUtils.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffffc131),
				(short) (RandomSource.getSeedInt() ^ 0xffffb6da)), -1);
		ImageView image = (ImageView) findViewById(R.id.imgProduct);
		try {
			DiskBitmapCache imageLoader = new DiskBitmapCache(this,
					getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size));
			imageLoader.invoke(110519, R.drawable.empty_photo);
			imageLoader.invoke(172140, new URL(intent.getStringExtra(
					PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffc101)))), image, null);
		} catch (MalformedURLException e) {
			image.setImageResource(R.drawable.empty_photo);
		}
		TextView help = (TextView) findViewById(R.id.txtProductHelp);
		help.setText(resolveText(R.string.general_help));
		help.setOnClickListener(this);
		findViewById(R.id.btnProductBuy).setOnClickListener(this);
		findViewById(R.id.btnProductSetup).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnProductBuy || id == R.id.txtProductHelp) {
			String link = id == R.id.btnProductBuy ? buyLink : helpLink;
			if (link != null) {
				CommonUtilities.startIntentSafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
			}
		} else if (id == R.id.btnProductSetup) {
			Intent data = new Intent();
			data.putExtra(PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffc6b6)), linked);
			data.putExtra(CryptoUtils.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffffc131),
					(short) (RandomSource.getSeedInt() ^ 0xffffb6da)), position);
			setResult(RESULT_OK, data);
			finish();
		} else {
			super.onClick(view);
		}
	}
}
