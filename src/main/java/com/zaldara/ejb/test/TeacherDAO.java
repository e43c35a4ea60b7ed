/*
 * Declares persistence for teachers and students: insert, update and delete for each, plus id
 * lookups and full lists. Lookups and lists come in two forms, one with the related side loaded
 * and one without (the NoJoin forms).
 */
package com.zaldara.ejb.test;

import com.zaldara.ejb.bean.test.Student;
import com.zaldara.ejb.bean.test.Teacher;

import java.util.List;

public interface TeacherDAO {

	public void insertTeacher(Teacher teacher);
	public void insertStudent(Student student);
	
	public void updateTeacher(Teacher teacher);
	public void updateStudent(Student student);
	
	public List<Teacher> getAllTeacherNoJoin();
	public List<Teacher> getAllTeacher();
	public List<Student> getAllStudent();
	public List<Student> getAllStudentNoJoin();
	
	public Teacher getTeacherByID(Integer id);
	public Teacher getTeacherAndStudentByID(Integer id);
	public Student getStudentByID(Integer id);
	public Student getStudentAndTeacherByID(Integer id);
	
	/**
	 * Takes a student id and a teacher id together, so it targets one pairing, whereas
	 * cancelAllStudent takes only a teacher id.
	 */
	public void cancelStudent(Integer studentID,Integer teacherID);
	public void cancelAllStudent(Integer teacherID);
	
	public void deleteTeacher(Integer id);
	public void deleteStudent(Integer id);
}
