/*
 * Lists the entries of a local folder: a parent-folder entry, subfolders in bold, and files with
 * an icon chosen by extension and a size text. A File whose path is empty stands for the ".."
 * entry, so a caller adds one to the list to offer a way up. Rows reuse a holder kept in the
 * view's tag, and every branch of getView sets the icon, typeface and size visibility, so a
 * recycled row keeps no state from the entry it showed before.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class FLocalFileListAdapter extends BaseAdapter{
	private Context mContext;
	private List<File> list = null;
	private LayoutInflater inflater = null;
	public FLocalFileListAdapter(Context mContext,List<File> ls){
		this.mContext = mContext;
		this.list = ls;
		inflater = LayoutInflater.from(mContext); 
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}  

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		File file = list.get(position);
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.fsc_local_file_item, null);  
			viewHolder.tvHead = (ImageView)convertView.findViewById(R.id.head_img);
			viewHolder.tvTitle = (TextView)convertView.findViewById(R.id.title);
			viewHolder.tvFileSize = (TextView)convertView.findViewById(R.id.file_size);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();  
		}
		
		// Tested before isDirectory so the placeholder is labelled ".." and given a folder icon,
		// since its own name is empty.
		if("".equals(file.getPath())){
			viewHolder.tvHead.setImageResource(R.drawable.disk_folder);
			viewHolder.tvTitle.setTypeface(null, Typeface.BOLD);
			viewHolder.tvTitle.setText("..");
			// The size text is hidden for the parent entry and folders and made visible again only
			// in the file branch below.
			viewHolder.tvFileSize.setVisibility(View.GONE);
		}else if(file.isDirectory()){
			viewHolder.tvHead.setImageResource(R.drawable.disk_folder);
			viewHolder.tvTitle.setTypeface(null, Typeface.BOLD);
			viewHolder.tvTitle.setText(file.getName());
			viewHolder.tvFileSize.setVisibility(View.GONE);
		}else{
			String fileName = file.getName();
			// The extension is everything after the last dot, lowercased, so "Notes.PDF" gives
			// "pdf"; with no dot, lastIndexOf returns -1 and the whole name is used, so "README"
			// becomes "readme", matches nothing and gets the generic icon.
			String prefix=fileName.substring(fileName.lastIndexOf(".")+1).toLowerCase();
			// The tests run in order and the first match picks the icon; only the exact extensions
			// listed are known, so "pptx" or "xlsx" fall through to the generic file icon.
			if(prefix.equals("doc") || prefix.equals("docx")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_doc);
			}else if(prefix.equals("flash")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_flash);
			}else if(prefix.equals("html")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_html);
			}else if(prefix.equals("jpg")||prefix.equals("jpe")||prefix.equals("jpeg")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_jpg);
			}else if(prefix.equals("mp3")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_music);
			}else if(prefix.equals("png")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_picture);
			}else if(prefix.equals("ppt")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_ppt);
			}else if(prefix.equals("txt")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_txt);
			}else if(prefix.equals("mp4")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_mp4);
			}else if(prefix.equals("flv")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_flv);
			}else if(prefix.equals("xls")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_xls);
			}else if(prefix.equals("zip")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_zip);
			}else if(prefix.equals("pdf")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_pdf);
			}else if(prefix.equals("dxf")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_dxf);
			}else if(prefix.equals("rmvb")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_rmvb);
			}else if(prefix.equals("wav")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_wav);
			}else if(prefix.equals("raw")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_raw);
			}else if(prefix.equals("avi")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_avi);
			}else if(prefix.equals("jif")||prefix.equals("gif")||prefix.equals("jfif")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_jif);
			}else if(prefix.equals("bmp")||prefix.equals("dib")||prefix.equals("tiff")||prefix.equals("tif")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_pic);
			}else if(prefix.equals("mpeg")||prefix.equals("mpg")||prefix.equals("dat")||prefix.equals("ra")||prefix.equals("rm")||prefix.equals("ram")||prefix.equals("mov")||prefix.equals("asf")||prefix.equals("wmv")||prefix.equals("mtv")||prefix.equals("dmv")){
				viewHolder.tvHead.setImageResource(R.drawable.disk_file_movie);
			}else{
				viewHolder.tvHead.setImageResource(R.drawable.disk_file);
			}
			// Reset to normal because a recycled row may still be bold from a folder entry.
			viewHolder.tvTitle.setTypeface(null, Typeface.NORMAL);
			viewHolder.tvTitle.setText(file.getName());
			viewHolder.tvFileSize.setVisibility(View.VISIBLE);
			// Sizes go through BigDecimal at two decimals, rounded up: 1,572,864 bytes gives 1.50
			// megabytes, which prints as "1.5MB" once turned into a float.
			BigDecimal filesize = new BigDecimal(file.length());
			BigDecimal megabyte = new BigDecimal(1024*1024);
			float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
			String fileSizeStr;
			// Megabytes are used only for values strictly above 1: exactly 1,048,576 bytes gives
			// 1.00 and so prints "1024.0KB", 512,000 bytes prints "500.0KB", and an empty file
			// prints "0.0KB".
			if (returnValue > 1)
			{
				fileSizeStr = (returnValue + "MB");
			}
			else { 
				BigDecimal kilobyte = new BigDecimal(1024);
				float kilovalue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP).floatValue();
				fileSizeStr = (kilovalue + "KB");
			}
			viewHolder.tvFileSize.setText(fileSizeStr);
	    }
		
		return convertView;
	}
	
	/**
	 * Caches the row's icon, title and size views in the tag so reuse avoids findViewById.
	 */
	static final class ViewHolder {  
		ImageView tvHead;  
        TextView tvTitle;  
        TextView tvFileSize;
    }
	
	private boolean checkEndsWithInStringArray(String checkItsEnd,  String[] fileEndings){
        boolean found = false;
        for(String aEnd : fileEndings){
            if(checkItsEnd.endsWith(aEnd)){
                found = true;
                break;
            }
        }
        return found;
	}
}
