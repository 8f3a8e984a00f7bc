/*
 * Gradle plugin that adds an alioss extension and an uploadOssFiles task bound to it.
 */
package com.lanrevio.oss;

import com.lanrevio.oss.dsl.AliOssExtension;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class OssUploadPlugin implements Plugin<Project> {

	@Override
	public void apply(Project project) {
		// Created first so this same instance can be handed to the task.
		AliOssExtension ext = project.getExtensions().create("alioss", AliOssExtension.class, project);
		project.getTasks().create("uploadOssFiles", OssUploadTask.class, ext);
	}

}
