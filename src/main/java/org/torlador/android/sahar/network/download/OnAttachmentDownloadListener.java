/*
 * Callbacks for an attachment download: success, error, finish and a progress percentage.
 */
package org.torlador.android.sahar.network.download;

public interface OnAttachmentDownloadListener {

    void onAttachmentDownloadedSuccess();

    void onAttachmentDownloadedError();

    void onAttachmentDownloadedFinished();

    void onAttachmentDownloadUpdate(int percent);
}
