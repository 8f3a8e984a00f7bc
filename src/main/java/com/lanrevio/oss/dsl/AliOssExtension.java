/*
 * Plain settings holder for the upload task: OSS credentials, bucket, link domain and upload
 * source.
 */
package com.lanrevio.oss.dsl;

import org.gradle.api.Project;
import org.gradle.api.file.FileTree;

public class AliOssExtension {

	private final Project project;

	public String endpoint;

	public String accessKeyId;

	public String accessKeySecret;

	public String bucketName;

	public String domain;

	public Object from;

	public AliOssExtension(Project project) {
		this.project = project;
	}

	public FileTree getFiles() {
		// Resolves from relative to the project directory, as Project.files does.
		return project.files(from).getAsFileTree();
	}

}
