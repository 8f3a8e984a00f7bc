/*
 * Uploads each regular file from the extension's file tree to an OSS bucket with one client, logs
 * an OssFile record per upload, then shuts the client down even when an upload fails.
 */
package com.lanrevio.oss;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.lanrevio.oss.dsl.AliOssExtension;

import java.util.Date;

import javax.inject.Inject;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.TaskAction;

public class OssUploadTask extends DefaultTask {

	private final AliOssExtension ext;

	@Inject
	public OssUploadTask(AliOssExtension ext) {
		this.ext = ext;
	}

	@TaskAction
	public void upload() {
		OSS client = new OSSClientBuilder().build(ext.endpoint, ext.accessKeyId, ext.accessKeySecret);
		try {
			ext.getFiles().visit(details -> {
				if (details.isDirectory()) {
					return;
				}
				// The object key is the path relative to the tree root, e.g. css/a.css for
				// dist/css/a.css.
				String name = details.getPath();
				String hash = client.putObject(ext.bucketName, name, details.getFile()).getETag();
				OssFile file = new OssFile().setDomain(ext.domain).setOriginalName(details.getName()).setName(name)
						.setHash(hash).setLink(ext.domain + "/" + name).setLength(details.getSize()).setPutTime(new Date());
				getLogger().lifecycle(file.toString());
			});
		} finally {
			// Runs even if an upload throws.
			client.shutdown();
		}
	}

}
