/*
 * Static helpers that the activity tests share. text and rows flatten what views and adapters show
 * into strings a test can compare, and qrText reads a QR bitmap back with ZXing. link and linkmen
 * send and read the linkman commands through a second logged-in client. Every helper reads the
 * views or the server reply as they stand when it is called, so tests call them only after the
 * harness has let the screen or server settle.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.FscLinkmanProtos.LinkmanListPb;
import com.dalbevik.elos.fsc.protobuf.FscLinkmanProtos.LinkmanPb;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos.FscUserPb;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the contact, profile and settings screens show, read as text, and the other side's linkman commands */
final class Rows {

    /**
     * Private constructor, because the class holds only static helpers.
     */
    private Rows() {
    }

    /** The shown texts of a view and its children, space separated */
    static String text(View v) {
        // The visibility check comes before the recursion, so a hidden or gone view adds nothing
        // and neither do any of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView is treated as a leaf and its trimmed text is returned. Subclasses such as
        // Button and EditText therefore count as text too.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().trim();
        }
        // Children are walked depth-first in layout order and empty texts are dropped, so no
        // double spaces appear. For example, a row with a name "A", a hidden badge and a status
        // "B" yields "A B". A plain View that is neither a TextView nor a ViewGroup gives "".
        List<String> parts = new ArrayList<>();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) {
                    parts.add(t);
                }
            }
        }
        return String.join(" ", parts);
    }

    /** The text of the QR code an ImageView shows */
    static String qrText(ImageView image) throws Exception {
        // The drawable must be a BitmapDrawable, or the cast throws.
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width.
        // A 200×200 image needs 40,000 entries.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // decode throws when it finds no code, and that fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    /** One row as its adapter draws it */
    static View row(AdapterView<?> list, int position) {
        // A null convertView makes the adapter build a fresh row view, so the row is drawn even if
        // the list never laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    /** Every row from the given position on, " | " separated */
    static String rows(AdapterView<?> list, int from) {
        // Rows before from are skipped, so with from = 1 a header at 0 is left out. A from at or
        // past the count gives "".
        Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = from; i < adapter.getCount(); i++) {
            rows.add(text(row(list, i)));
        }
        return String.join(" | ", rows);
    }

    /** ADD_LINKMAN_POST from the other side: 1 apply, 2 accept, 4 add directly */
    static void link(AppHarness.Peer peer, long userId, int addStatus) throws Exception {
        // The peer sends its own user id as the linkman, with the given add status. The server's
        // msg is the assertion message, so a failing response code shows the server's reason.
        CmdSignPb r = peer.call("ADD_LINKMAN_POST", null,
                FscUserPb.newBuilder().setLinkmanId(userId).setAddStatus(addStatus).build());
        assertEquals(r.getMsg(), ResqCode.SUCCESS, r.getRespCode());
    }

    /** The other side's linkman list on the server: "name:status" per linkman */
    static String linkmen(AppHarness.Peer peer) {
        try {
            // The reply's source bytes are parsed as a LinkmanListPb and joined in server order.
            // Two linkmen give "A:1,B:2", and an empty list gives "".
            CmdSignPb r = peer.call("FSC_LINKMAN_LIST", null, LinkmanListPb.newBuilder().setTimestamp(0).build());
            List<String> out = new ArrayList<>();
            for (LinkmanPb l : LinkmanListPb.parseFrom(r.getSource()).getLinkmanList()) {
                out.add(l.getName() + ":" + l.getStatus());
            }
            return String.join(",", out);
        } catch (IOException e) {
            // A parse failure becomes unchecked, so callers, including lambdas passed to waitFor,
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
