/*
 * Maps a staff member to table Person_T through JPA, with identity resting on the staff number
 * alone. The mapping annotations sit on the getters, so the provider reads and writes state
 * through the getter/setter pairs, and each pair must stay matched.
 */
package com.zaldara.ejb.bean.test;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 人员
 */
@Entity
@Table(name = "Person_T")
public class Person implements Serializable {
    private static final long serialVersionUID = -3491146776554220574L;

    private String staffnum; //员工号

    private String staffname;//员工姓名

    private Family family;//家庭

    private String describ;//备注

    /**
     * The staff number is the primary key, declared non-null and at most 12 characters.
     */
    @Id
    @Column(nullable = false, length = 12)
    public String getStaffnum() {
        return staffnum;
    }

    public void setStaffnum(String staffnum) {
        this.staffnum = staffnum;
    }

    @Column(nullable = false, length = 60)
    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    /**
     * Every person must reference a family, held in column family_id. Only refresh cascades, so
     * persisting or removing a person does not persist or remove its family.
     */
    @ManyToOne(cascade = CascadeType.REFRESH, optional = false)
    @JoinColumn(name = "family_id")//定义一列代替主键列
    public Family getFamily() {
        return family;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    @Column(length = 500)
    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    /**
     * Uses only staffnum, matching equals. A null number hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (this.staffnum != null ? this.staffnum.hashCode() : 0);
        return hash;
    }

    /**
     * Compares by staffnum only. A null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Person)) {
            return false;
        }
        Person other = (Person) object;
        if ((this.staffnum == null && other.staffnum != null) || (this.staffnum != null && !this.staffnum.equals(other.staffnum))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return this.getClass().getName() + "[staffnum=" + staffnum + "]";
    }
}
