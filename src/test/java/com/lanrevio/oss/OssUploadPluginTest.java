/*
 * Runs the upload task against a local stub OSS server process and checks that a file under dist
 * is stored by the stub at bucket plus its relative path.
 */
package com.lanrevio.oss;

import com.lanrevio.oss.dsl.AliOssExtension;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;

public class OssUploadPluginTest {

	@Test
	public void uploadsEachFileUnderItsPathBelowFrom() throws Exception {
		Process server = new ProcessBuilder("python3", "stubs/oss_server.py", "0", "target/oss").start();
		try {
			// The first line the stub prints is taken as its listening port.
			String port = new Scanner(server.getInputStream()).nextLine();
			Project project = ProjectBuilder.builder().build();
			project.getPluginManager().apply("com.lanrevio.oss");
			File css = new File(project.file("dist"), "css/a.css");
			css.getParentFile().mkdirs();
			Files.write(css.toPath(), "body{}".getBytes());
			AliOssExtension ext = project.getExtensions().getByType(AliOssExtension.class);
			ext.endpoint = "http://localhost:" + port;
			ext.accessKeyId = "id";
			ext.accessKeySecret = "secret";
			ext.bucketName = "bucket";
			ext.from = "dist";
			Task task = project.getTasks().getByName("uploadOssFiles");
			// Runs the task's actions directly rather than through a Gradle build.
			task.getActions().forEach(action -> action.execute(task));
		} finally {
			server.destroy();
		}
		// The stub was given target/oss, so dist/css/a.css is expected at bucket/css/a.css beneath
		// it.
		assertEquals(Files.readAllBytes(new File("target/oss/bucket/css/a.css").toPath()), "body{}".getBytes());
	}

}
