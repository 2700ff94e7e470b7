// Stand-in for Google Analytics: a tracker takes its ga_trackingId from its XML resource.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {
	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	public static GoogleAnalytics getInstance(Context context) {
		// Builds a new object per call, whereas Google Analytics returns one shared instance.
		return new GoogleAnalytics(context);
	}

	public Tracker newTracker(int configResId) {
		try (XmlResourceParser xml = context.getResources().getXml(configResId)) {
			while (xml.next() != XmlPullParser.END_DOCUMENT) {
				if ("ga_trackingId".equals(xml.getAttributeValue(null, "name"))) {
					return new Tracker(xml.nextText());
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		return null;
	}
}
