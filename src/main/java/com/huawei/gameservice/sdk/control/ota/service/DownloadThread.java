package com.huawei.gameservice.sdk.control.ota.service;

/**
 * Runs a single download; the owner's directory and file name are read when the thread runs, not
 * when it is created.
 */
final class DownloadThread extends Thread{
   private DownloadCallback callback;

   private OtaDownloader owner;

   private String url;

   DownloadThread(OtaDownloader owner, String url, DownloadCallback callback) {
       this.owner = owner;
       this.url = url;
       this.callback = callback;
   }

   @Override
   public final void run() {
       DownloadHttpAgent httpAgent = new DownloadHttpAgent(this.owner.context);
       // The agent is published on the owner so other code can reach the active transfer.
       this.owner.httpAgent = httpAgent;
       this.owner.httpAgent.downloadFile(this.url, this.owner.downloadDir, this.owner.fileName, this.callback);
   }
}
