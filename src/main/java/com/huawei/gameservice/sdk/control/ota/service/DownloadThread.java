package com.huawei.gameservice.sdk.control.ota.service;

/**
 * Runs a single download; the owner's directory and file name are read when the thread is created,
 * so a later call with another name does not redirect it.
 */
final class DownloadThread extends Thread{
   private DownloadCallback callback;

   private OtaDownloader owner;

   private String url;

   private String downloadDir;

   private String fileName;

   DownloadThread(OtaDownloader owner, String url, DownloadCallback callback) {
       this.owner = owner;
       this.url = url;
       this.callback = callback;
       this.downloadDir = owner.downloadDir;
       this.fileName = owner.fileName;
   }

   @Override
   public final void run() {
       DownloadHttpAgent httpAgent = new DownloadHttpAgent(this.owner.context);
       // The agent is published on the owner so other code can reach the active transfer.
       this.owner.httpAgent = httpAgent;
       httpAgent.downloadFile(this.url, this.downloadDir, this.fileName, this.callback);
   }
}
