/*
 * Mutable holder for the details of one stored file: where it is served from, its original and
 * stored names, an attachment id, hash, link, size, upload time and content type. Every setter
 * returns the same instance, so the fields can be filled in one chained call.
 */
package com.lanrevio.oss;

import java.util.Date;

public class OssFile {

	private String domain;

	private String originalName;

	private Long attachId;

	public String getDomain() {
		return domain;
	}

	public OssFile setDomain(String domain) {
		this.domain = domain;
		return this;
	}

	public String getOriginalName() {
		return originalName;
	}

	public OssFile setOriginalName(String originalName) {
		this.originalName = originalName;
		return this;
	}

	public Long getAttachId() {
		return attachId;
	}

	public OssFile setAttachId(Long attachId) {
		this.attachId = attachId;
		return this;
	}

	/**
	 * Public, so it can also be read or set directly without the setter.
	 */
	public String hash;

	private String link;

	private String name;

	/**
	 * Primitive, so it reads 0 until set, while attachId stays null.
	 */
	private long length;

	private Date putTime;

	private String contentType;

	public String getHash() {
		return hash;
	}

	public OssFile setHash(String hash) {
		this.hash = hash;
		return this;
	}

	public String getLink() {
		return link;
	}

	public OssFile setLink(String link) {
		this.link = link;
		return this;
	}

	public String getName() {
		return name;
	}

	public OssFile setName(String name) {
		this.name = name;
		return this;
	}

	public long getLength() {
		return length;
	}

	public OssFile setLength(long length) {
		this.length = length;
		return this;
	}

	public Date getPutTime() {
		return putTime;
	}

	public OssFile setPutTime(Date putTime) {
		this.putTime = putTime;
		return this;
	}

	public String getContentType() {
		return contentType;
	}

	public OssFile setContentType(String contentType) {
		this.contentType = contentType;
		return this;
	}

	@Override
	public String toString() {
		// Lists only hash, link, name, length, putTime and contentType; domain, originalName and
		// attachId are left out.
		return "FlightFile{" +
				"hash='" + hash + '\'' +
				", link='" + link + '\'' +
				", name='" + name + '\'' +
				", length=" + length +
				", putTime=" + putTime +
				", contentType='" + contentType + '\'' +
				'}';
	}
}
