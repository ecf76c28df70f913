/*
 * Plain holder for four strings. Each setter stores its argument unchecked, so null or empty
 * values are kept as given. Each getter returns null until a setter, or package code writing the
 * package-private fields directly, assigns it.
 */
package com.garnera.rfid.api3;

/**
 * The reader's name, description, location and contact, as ReaderManagement gets and sets them.
 */
public class ReaderInfo
{
	String m_sName;
	String m_sDescription;
	String m_sLocation;
	String m_sContact;

	public String getName()
	{
		return m_sName;
	}

	public void setName(String name)
	{
		this.m_sName = name;
	}

	public String getDescription()
	{
		return m_sDescription;
	}

	public void setDescription(String description)
	{
		this.m_sDescription = description;
	}

	public String getLocation()
	{
		return m_sLocation;
	}

	public void setLocation(String location)
	{
		this.m_sLocation = location;
	}

	public String getContact()
	{
		return m_sContact;
	}

	public void setContact(String contact)
	{
		this.m_sContact = contact;
	}
}
