/*
 * Keeps account records as comma-separated lines in a text file and reads them back as
 * AccountInfo2 objects. writeFile appends one line per account in the order id, password,
 * username, extra. readFile splits each line into those four fields and returns the list
 * newest-first. isLogininfoExist reads a fixed file under external storage and looks for a
 * matching username and password pair.
 */
package com.evvofen.sdk.util;

import android.os.Environment;
import android.util.Log;

import com.evvofen.sdk.domain.AccountInfo2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileUtil {

	
	//查询本地是否有有相同账号
	public static boolean isLogininfoExist(String newUsername,String newPassword){
		// If this file is missing, readFile returns an empty list, so the method returns false.
		File loginfile=new File(Environment.getExternalStorageDirectory().getPath(), "/yxgames/files/logininfo.txt");
		boolean isExist=false;
		List<AccountInfo2> listAccount=readFile(loginfile);
		for(int i=0;i<listAccount.size();i++){			
			if(newUsername.equals(listAccount.get(i).getUsername())&&newPassword.equals(listAccount.get(i).getPassword())){
				isExist=true;
				break;
				}	
		}
		return isExist;
	}
	
	
	/**
	 * 读取文件
	 * @param file
	 * @return
	 */
	public static List<AccountInfo2> readFile(File file){
		List<AccountInfo2> listAccount=new ArrayList<AccountInfo2>();
		String result="The File doesn't not exist.";
		
		InputStream readerInputStream=null;
		try {
			readerInputStream=new FileInputStream(file);
			InputStreamReader inputStreamReader=new InputStreamReader(readerInputStream);
			
			BufferedReader bufferedReader=new BufferedReader(inputStreamReader);
			String readerLine="";
			while ((readerLine=bufferedReader.readLine())!=null) {
				// The -1 limit keeps trailing empty fields, so "7,pw,bob," still gives four
				// entries with an empty data[3]; a line with fewer than three commas makes data[3]
				// throw ArrayIndexOutOfBoundsException.
				String[] data=readerLine.split(",", -1);
				for(int i=0;i<listAccount.size();i++){
					if(data[2].equals(listAccount.get(i).getUsername())){
						if(data[1].equals(listAccount.get(i).getPassword())){
							
						}
					}
				}
				
				listAccount.add(new AccountInfo2(data[0], data[1], data[2], data[3]));
			}
			
			readerInputStream.close();
			// Reversing puts the last appended line first, so the most recently written account
			// leads the list.
			Collections.reverse(listAccount);
			return listAccount;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			result=e.getMessage();
		} finally {
			if (readerInputStream!=null) {
				try {
					readerInputStream.close();
				} catch (IOException e) {
				}
			}
		}
		// Reached only after an open or read failure; the returned list holds the lines parsed
		// before it.
		Log.d("TestFile", result);
		return listAccount;
	}
	
	
	
	/**
	 * 写入文件
	 * @param file
	 * @param account
	 */
	public  static void writeFile(File file,AccountInfo2 account){
		BufferedWriter writer=null;
		try {
			// The true flag opens in append mode, so each call adds a line; a null account only
			// creates the file if it is absent.
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file,true)));
			if (account!=null) {
				String data=account.getAccountId()+","+account.getPassword()+","+account.getUsername()+","+account.getExtra();
				
				writer.write(data+"\n");
			}
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer!=null) {
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	
	

}
