/*
 * Wraps an Apache Commons Net FTPClient to upload files and folder trees, download a file and list
 * a directory on one server. connectServer must run first: it creates the client that the other
 * methods use, and closeConnect ends the session. Errors are printed rather than thrown, so
 * callers see only boolean results, a listing that may be null, or the returned File.
 */
package com.nordavex.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpHelper {  

    /**
     * Null until connectServer runs; transfer and listing methods need it set.
     */
    FTPClient ftpClient;                //连接外部ftp服务器的ftpclient  

    private String ip = "";           //ip为要访问的ftp服务器的IP地址  
    private String username = "";                  //username为通过认证的用户名  
    private String password = "";                    //password为对应的密码  
    /**
     * Control port, left at 21 by the three-argument constructor.
     */
    private int point = 21;  

    public FtpHelper(String serverIP,int point,String username,String password) {  
        this.ip = serverIP;  
        this.username = username;  
        this.password = password;  
        this.point = point;  
    }  
      
    public FtpHelper(String serverIP,String username,String password) {  
        this.ip = serverIP;  
        this.username = username;  
        this.password = password;   
    }
  
    /**
     * True means only that no exception was thrown; the boolean replies of changeWorkingDirectory
     * and storeFile do not affect the result.
     */
    public boolean uploadFile(File file, String path) {  
        boolean flag = false;  
        // Rebuilds the File from its path; the remote file takes the local file name without its
        // directories.
        File localFile = new File(file.getPath());

        try {  
            InputStream input = new FileInputStream(localFile);  
            //切换工作目录  
            ftpClient.changeWorkingDirectory(path);  
            //local to remote  
            ftpClient.storeFile(localFile.getName(), input);

            input.close();  
            flag = true;  
        } catch (FileNotFoundException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
        return flag;  
    }

    public boolean uploadFolder(String folder, String path) {  
        //新建一个文件夹  
        File src = new File(folder);
        try {  
            // path must end with a slash: path "/up/" and folder "logs" give "/up/logs/". If
            // makeDirectory throws, the error is printed and the loop still runs.
            path=path+src.getName()+"/";  
            ftpClient.makeDirectory(path);  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
        //fileList  
        File[] allFile = src.listFiles();
        // Plain files go into the new directory; subfolders recurse with it as their parent, so
        // the remote tree mirrors the local one.
        for (int currentFile = 0; currentFile < allFile.length; currentFile++) {  
            if (!allFile[currentFile].isDirectory()) {  
                String srcName = allFile[currentFile].getPath().toString();  
                uploadFile(new File(srcName), path);  
            }else{  
                uploadFolder(allFile[currentFile].getPath().toString(), path);  
            }  
        }  
        // Returns true regardless of what the individual uploads reported.
        return true;  
    }  


    /**
     * Changes to remotePath, then writes remoteName into localFile. The File is returned whether
     * or not the transfer succeeded.
     */
    public File downloadFile(String localFile, String remotePath, String remoteName) {  
        File file = new File(localFile);  
        try {  
            //转移活动目录  
            ftpClient.changeWorkingDirectory(remotePath);  
            FileOutputStream fos = new FileOutputStream(file);  
            //remote to local  
            ftpClient.retrieveFile(remoteName, fos);  
            fos.close();  
        } catch (FileNotFoundException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }
        return file;  
    }   
    
     /** 
     * 取得相对于当前连接目录的某个目录下所有文件列表 
     *  
     * @param remotePath 
     */  
    public FTPFile[] listAllFiles(String remotePath) {  
        // Stays null if the listing throws IOException.
        FTPFile[] fl = null;  
        try {  
            fl = ftpClient.listFiles(remotePath);    //返回remotePath目录下所有的文件  
        } catch (IOException e1) {  
            e1.printStackTrace();  
        }  
        return fl;  
    } 
   
    /**
     * Builds a fresh FTPClient on each call, replacing any earlier one, then connects and logs in.
     * False means a socket or IO failure, or a reply that is not a positive completion.
     */
    public boolean connectServer()  
    {  
        boolean flag = true;  
        ftpClient = new FTPClient();
  
        try  
        {  
            ftpClient.setControlEncoding("UTF-8"); // 中文支持  
            ftpClient.connect(ip,point);  
            ftpClient.login(username, password);  
  
            // Read after login, so the code reflects the login reply rather than the connect
            // greeting.
            int reply = ftpClient.getReplyCode();  
            // 2 * 60 * 1000 = 120000 ms data timeout; binary type moves file bytes without
            // line-ending conversion.
            ftpClient.setDataTimeout(2 * 60 * 1000); // 设置传输超时时间为120秒  
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);  
            if (!FTPReply.isPositiveCompletion(reply))  
            {  
                // On refusal the connection is dropped here, so closeConnect later only acts on a
                // closed client.
                ftpClient.disconnect();  
                System.err.println("FTP server refused connection.");  
                flag = false;  
            }  
        }catch (SocketException e)  
        {  
            flag = false;  
            e.printStackTrace();  
            System.err.println("登录ftp服务器 " + ip + " 失败,连接超时！");  
        }catch (IOException e)  
        {  
            flag = false;  
            e.printStackTrace();  
            System.err.println("登录ftp服务器 " + ip + " 失败，FTP服务器无法打开！");  
        }  
        return flag;  
    }  
  
    /**
     * Logs out and disconnects if a client exists; any exception is printed and swallowed.
     */
    public void closeConnect() {  
        try {  
            if (ftpClient != null) {  
                ftpClient.logout();  
                ftpClient.disconnect();  
            }  
        }catch (Exception e) {
            e.printStackTrace();  
        }  
    }  
  
}
